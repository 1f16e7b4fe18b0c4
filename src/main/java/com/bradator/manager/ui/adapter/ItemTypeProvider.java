/*
 * Lets a list item report its own view type to a multi-type adapter.
 */
package com.bradator.manager.ui.adapter;

public interface ItemTypeProvider {
    int getItemType();
}
