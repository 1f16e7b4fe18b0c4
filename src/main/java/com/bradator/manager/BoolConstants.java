/*
 * Holds one shared boxed true value for other code to reference.
 */
package com.bradator.manager;

public final class BoolConstants {
  public static final Boolean trueValue = true;
}
