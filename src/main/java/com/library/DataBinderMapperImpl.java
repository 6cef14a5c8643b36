/*
 * Maps layout resource ids and view tags to the generated binding classes for eight dialog
 * layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local number, and
 * getDataBinder switches on that number. The view's tag must then equal that layout's
 * "layout/<name>_0" string before its binding is built. getLayoutId goes the reverse way, from tag
 * to resource id, and convertBrIdToString turns BR ids into names. collectDependencies adds the
 * base-adapters mapper so that its bindings are found too.
 */
package com.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.databinding.DialogAddressBindingImpl;
import com.library.databinding.DialogDataBindingImpl;
import com.library.databinding.DialogDatepickerBindingImpl;
import com.library.databinding.DialogDownloadFileBindingImpl;
import com.library.databinding.DialogHttpBindingImpl;
import com.library.databinding.DialogMyBaseBindingImpl;
import com.library.databinding.DialogNormalListBindingImpl;
import com.library.databinding.DialogShowUpApkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGADDRESS = 1;

  private static final int LAYOUT_DIALOGDATA = 2;

  private static final int LAYOUT_DIALOGDATEPICKER = 3;

  private static final int LAYOUT_DIALOGDOWNLOADFILE = 4;

  private static final int LAYOUT_DIALOGHTTP = 5;

  private static final int LAYOUT_DIALOGMYBASE = 6;

  private static final int LAYOUT_DIALOGNORMALLIST = 7;

  private static final int LAYOUT_DIALOGSHOWUPAPK = 8;

  /**
   * Capacity 8 matches the eight layouts registered in the static block; a new layout needs an
   * entry here, in the switch and in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data, LAYOUT_DIALOGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_datepicker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_file, LAYOUT_DIALOGDOWNLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_http, LAYOUT_DIALOGHTTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_base, LAYOUT_DIALOGMYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_list, LAYOUT_DIALOGNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_up_apk, LAYOUT_DIALOGSHOWUPAPK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_http gives 5 and selects the dialog_http case, while any
    // unregistered id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag can't be matched to its layout, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDRESS: {
          // Only the exact tag string for this layout builds the binding; any other tag throws
          // IllegalArgumentException naming the tag it received.
          if ("layout/dialog_address_0".equals(tag)) {
            return new DialogAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATA: {
          if ("layout/dialog_data_0".equals(tag)) {
            return new DialogDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_datepicker_0".equals(tag)) {
            return new DialogDatepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_datepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADFILE: {
          if ("layout/dialog_download_file_0".equals(tag)) {
            return new DialogDownloadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHTTP: {
          if ("layout/dialog_http_0".equals(tag)) {
            return new DialogHttpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_http is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYBASE: {
          if ("layout/dialog_my_base_0".equals(tag)) {
            return new DialogMyBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMALLIST: {
          if ("layout/dialog_normal_list_0".equals(tag)) {
            return new DialogNormalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWUPAPK: {
          if ("layout/dialog_show_up_apk_0".equals(tag)) {
            return new DialogShowUpApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_up_apk is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout with a tag still returns null; only the
      // missing-tag check changes the outcome.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same "none" value as above; for example, "layout/dialog_data_0"
    // returns R.layout.dialog_data.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The framework also consults this mapper, so layouts from the base adapters library resolve
    // as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for BR ids 0 and 1; entries must match BR's constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Key-for-key inverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string maps back to its layout
     * resource id, so the two tables must list the same eight layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_address_0", R.layout.dialog_address);
      sKeys.put("layout/dialog_data_0", R.layout.dialog_data);
      sKeys.put("layout/dialog_datepicker_0", R.layout.dialog_datepicker);
      sKeys.put("layout/dialog_download_file_0", R.layout.dialog_download_file);
      sKeys.put("layout/dialog_http_0", R.layout.dialog_http);
      sKeys.put("layout/dialog_my_base_0", R.layout.dialog_my_base);
      sKeys.put("layout/dialog_normal_list_0", R.layout.dialog_normal_list);
      sKeys.put("layout/dialog_show_up_apk_0", R.layout.dialog_show_up_apk);
    }
  }
}
