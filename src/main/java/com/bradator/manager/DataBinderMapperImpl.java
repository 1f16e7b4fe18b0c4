/*
 * Maps the app's data-binding layouts to their binding classes and turns binding variable ids into
 * names. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local index from 1 to 20. getDataBinder then switches on that index, checks the root view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching binding. getLayoutId
 * goes the other way, from such a tag string to a resource id, using the InnerLayoutIdLookup
 * table, which is loaded on first use. Mappers for other modules come from collectDependencies,
 * and unknown ids yield null or 0 rather than an exception.
 */
package com.bradator.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradator.manager.databinding.ActivityAddPasswordBindingImpl;
import com.bradator.manager.databinding.ActivityAppSelectBindingImpl;
import com.bradator.manager.databinding.ActivityLauncherBindingImpl;
import com.bradator.manager.databinding.ActivityMainBindingImpl;
import com.bradator.manager.databinding.ActivityMedia2BindingImpl;
import com.bradator.manager.databinding.ActivityMediaBindingImpl;
import com.bradator.manager.databinding.ActivityPasswordListBindingImpl;
import com.bradator.manager.databinding.ActivityReplaceBindingImpl;
import com.bradator.manager.databinding.DialogPasswordInputBindingImpl;
import com.bradator.manager.databinding.DialogPasswordResetBindingImpl;
import com.bradator.manager.databinding.DialogPasswordSettingBindingImpl;
import com.bradator.manager.databinding.DialogPasswordTypeAddBindingImpl;
import com.bradator.manager.databinding.FraMainMyBindingImpl;
import com.bradator.manager.databinding.FraMainOneBindingImpl;
import com.bradator.manager.databinding.FraMainThreeBindingImpl;
import com.bradator.manager.databinding.FraMainTwoBindingImpl;
import com.bradator.manager.databinding.FraMediaBindingImpl;
import com.bradator.manager.databinding.FragmentTabOneBindingImpl;
import com.bradator.manager.databinding.IncludeTitlebarBindingImpl;
import com.bradator.manager.databinding.ItemPasswordInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYAPPSELECT = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMEDIA = 5;

  private static final int LAYOUT_ACTIVITYMEDIA2 = 6;

  private static final int LAYOUT_ACTIVITYPASSWORDLIST = 7;

  private static final int LAYOUT_ACTIVITYREPLACE = 8;

  private static final int LAYOUT_DIALOGPASSWORDINPUT = 9;

  private static final int LAYOUT_DIALOGPASSWORDRESET = 10;

  private static final int LAYOUT_DIALOGPASSWORDSETTING = 11;

  private static final int LAYOUT_DIALOGPASSWORDTYPEADD = 12;

  private static final int LAYOUT_FRAMAINMY = 13;

  private static final int LAYOUT_FRAMAINONE = 14;

  private static final int LAYOUT_FRAMAINTHREE = 15;

  private static final int LAYOUT_FRAMAINTWO = 16;

  private static final int LAYOUT_FRAMEDIA = 17;

  private static final int LAYOUT_FRAGMENTTABONE = 18;

  private static final int LAYOUT_INCLUDETITLEBAR = 19;

  private static final int LAYOUT_ITEMPASSWORDINFO = 20;

  /**
   * Capacity 20 matches the twenty entries put below; each key is an R.layout resource id and each
   * value is one of the local indexes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each pair here must agree with a case in getDataBinder and with a tag string in
    // InnerLayoutIdLookup, so adding or removing a layout means changing all three places
    // together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.activity_add_password, LAYOUT_ACTIVITYADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.activity_app_select, LAYOUT_ACTIVITYAPPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.activity_media2, LAYOUT_ACTIVITYMEDIA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.activity_password_list, LAYOUT_ACTIVITYPASSWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.activity_replace, LAYOUT_ACTIVITYREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.dialog_password_input, LAYOUT_DIALOGPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.dialog_password_reset, LAYOUT_DIALOGPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.dialog_password_setting, LAYOUT_DIALOGPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.dialog_password_type_add, LAYOUT_DIALOGPASSWORDTYPEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.fra_media, LAYOUT_FRAMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.fragment_tab_one, LAYOUT_FRAGMENTTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzzbl.hyzs.R.layout.item_password_info, LAYOUT_ITEMPASSWORDINFO);
  }

  /**
   * Returns the mappers of the base adapters and four library modules, so layouts defined there
   * are resolved by those mappers; this mapper answers only for the twenty layouts listed above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, and the list keeps the order in which they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    result.add(new com.brarefen.modulepay.DataBinderMapperImpl());
    result.add(new com.lorvadex.module_user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a binding variable id in BrIdNames: for example, 5 gives "securityQuestion", and an
   * id with no entry gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brNames.get(localId);
  }

  /**
   * Creates the binding for a single root view. For example, R.layout.fra_media maps to index 17,
   * the view's tag must equal "layout/fra_media_0", and a FraMediaBindingImpl is returned; any
   * other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id missing from the table comes back as 0, which skips the whole block and returns
    // null to signal that this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // a RuntimeException rather than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so a tag of a non-String type, or a string naming
      // another layout or another suffix, falls through to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPASSWORD: {
          // Calling equals on the literal keeps the comparison null-safe, although a null tag has
          // already been rejected above.
          if ("layout/activity_add_password_0".equals(tag)) {
            return new ActivityAddPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSELECT: {
          if ("layout/activity_app_select_0".equals(tag)) {
            return new ActivityAppSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new ActivityMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA2: {
          if ("layout/activity_media2_0".equals(tag)) {
            return new ActivityMedia2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_media2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLIST: {
          if ("layout/activity_password_list_0".equals(tag)) {
            return new ActivityPasswordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACE: {
          if ("layout/activity_replace_0".equals(tag)) {
            return new ActivityReplaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDINPUT: {
          if ("layout/dialog_password_input_0".equals(tag)) {
            return new DialogPasswordInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDRESET: {
          if ("layout/dialog_password_reset_0".equals(tag)) {
            return new DialogPasswordResetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDSETTING: {
          if ("layout/dialog_password_setting_0".equals(tag)) {
            return new DialogPasswordSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDTYPEADD: {
          if ("layout/dialog_password_type_add_0".equals(tag)) {
            return new DialogPasswordTypeAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_type_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEDIA: {
          if ("layout/fra_media_0".equals(tag)) {
            return new FraMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABONE: {
          if ("layout/fragment_tab_one_0".equals(tag)) {
            return new FragmentTabOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_one is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSWORDINFO: {
          if ("layout/item_password_info_0".equals(tag)) {
            return new ItemPasswordInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_password_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every index
    // from 1 to 20 either returns a binding or throws.
    return null;
  }

  /**
   * Converts a root view tag string back to its layout resource id. For example,
   * "layout/activity_main_0" gives R.layout.activity_main, while a null or unlisted tag gives 0,
   * the same "not found" value used in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not touched, so its table is not
    // loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, since unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant of getDataBinder. None of the twenty layouts is built here, so the result
   * is null for every input except a known layout whose first view has no tag, which throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading views[0] would
    // otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not one of this mapper's, and
    // the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class so the tag-to-id map is built only when getLayoutId first reaches it, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, and values are R.layout ids, giving
     * the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP combined with the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_add_password_0", com.lhzzbl.hyzs.R.layout.activity_add_password);
      sKeys.put("layout/activity_app_select_0", com.lhzzbl.hyzs.R.layout.activity_app_select);
      sKeys.put("layout/activity_launcher_0", com.lhzzbl.hyzs.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.lhzzbl.hyzs.R.layout.activity_main);
      sKeys.put("layout/activity_media_0", com.lhzzbl.hyzs.R.layout.activity_media);
      sKeys.put("layout/activity_media2_0", com.lhzzbl.hyzs.R.layout.activity_media2);
      sKeys.put("layout/activity_password_list_0", com.lhzzbl.hyzs.R.layout.activity_password_list);
      sKeys.put("layout/activity_replace_0", com.lhzzbl.hyzs.R.layout.activity_replace);
      sKeys.put("layout/dialog_password_input_0", com.lhzzbl.hyzs.R.layout.dialog_password_input);
      sKeys.put("layout/dialog_password_reset_0", com.lhzzbl.hyzs.R.layout.dialog_password_reset);
      sKeys.put("layout/dialog_password_setting_0", com.lhzzbl.hyzs.R.layout.dialog_password_setting);
      sKeys.put("layout/dialog_password_type_add_0", com.lhzzbl.hyzs.R.layout.dialog_password_type_add);
      sKeys.put("layout/fra_main_my_0", com.lhzzbl.hyzs.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.lhzzbl.hyzs.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.lhzzbl.hyzs.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.lhzzbl.hyzs.R.layout.fra_main_two);
      sKeys.put("layout/fra_media_0", com.lhzzbl.hyzs.R.layout.fra_media);
      sKeys.put("layout/fragment_tab_one_0", com.lhzzbl.hyzs.R.layout.fragment_tab_one);
      sKeys.put("layout/include_titlebar_0", com.lhzzbl.hyzs.R.layout.include_titlebar);
      sKeys.put("layout/item_password_info_0", com.lhzzbl.hyzs.R.layout.item_password_info);
    }
  }

  /**
   * Table of binding variable names by id for convertBrIdToString; as a nested holder, it is also
   * loaded only on first use.
   */
  private static class BrIdNames {
    /**
     * Ids run from 0 to 12 with no gaps, matching the capacity of 13, so any id above 12 or below
     * 0 gives null.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(13);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "isCollect");
      brNames.put(2, "onClickListener");
      brNames.put(3, "onItemClickListener");
      brNames.put(4, "passWordEntity");
      brNames.put(5, "securityQuestion");
      brNames.put(6, "selectIndex");
      brNames.put(7, "showPassword");
      brNames.put(8, "title");
      brNames.put(9, "titleStr");
      brNames.put(10, "titleStrRight");
      brNames.put(11, "totalCacheSize");
      brNames.put(12, "types");
    }
  }
}
