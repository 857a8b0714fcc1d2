/*
 * Maps this module's seven layout resource ids to their generated binding classes, and maps tags
 * back to layout ids. getDataBinder turns a global R.layout id into a local code from 1 to 7
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId does the reverse lookup, from
 * a tag string to a resource id, through InnerLayoutIdLookup. All lookup tables are filled in
 * static initializers and never change afterwards. collectDependencies names the two other mappers
 * this one is combined with.
 */
package com.welrarex.basic_lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrarex.basic_lib.databinding.CanclePopLayoutBindingImpl;
import com.welrarex.basic_lib.databinding.MessageDialogLayoutBindingImpl;
import com.welrarex.basic_lib.databinding.OculusLoadingLayoutBindingImpl;
import com.welrarex.basic_lib.databinding.PopLayoutBindingImpl;
import com.welrarex.basic_lib.databinding.QueuePopLayoutBindingImpl;
import com.welrarex.basic_lib.databinding.SpinnerLayoutBindingImpl;
import com.welrarex.basic_lib.databinding.TitleBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_CANCLEPOPLAYOUT = 1;

  private static final int LAYOUT_MESSAGEDIALOGLAYOUT = 2;

  private static final int LAYOUT_OCULUSLOADINGLAYOUT = 3;

  private static final int LAYOUT_POPLAYOUT = 4;

  private static final int LAYOUT_QUEUEPOPLAYOUT = 5;

  private static final int LAYOUT_SPINNERLAYOUT = 6;

  private static final int LAYOUT_TITLEBARLAYOUT = 7;

  /**
   * Global R.layout id to local code, sized for the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrarex.basic_lib.R.layout.cancle_pop_layout, LAYOUT_CANCLEPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrarex.basic_lib.R.layout.message_dialog_layout, LAYOUT_MESSAGEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrarex.basic_lib.R.layout.oculus_loading_layout, LAYOUT_OCULUSLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrarex.basic_lib.R.layout.pop_layout, LAYOUT_POPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrarex.basic_lib.R.layout.queue_pop_layout, LAYOUT_QUEUEPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrarex.basic_lib.R.layout.spinner_layout, LAYOUT_SPINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrarex.basic_lib.R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pop_layout gives 4, while a layout id from another module gives 0 and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null, so null always
      // means an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CANCLEPOPLAYOUT: {
          // Only this exact tag string is accepted; any other tag value throws
          // IllegalArgumentException, which reports the tag received.
          if ("layout/cancle_pop_layout_0".equals(tag)) {
            return new CanclePopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancle_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDIALOGLAYOUT: {
          if ("layout/message_dialog_layout_0".equals(tag)) {
            return new MessageDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OCULUSLOADINGLAYOUT: {
          if ("layout/oculus_loading_layout_0".equals(tag)) {
            return new OculusLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oculus_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLAYOUT: {
          if ("layout/pop_layout_0".equals(tag)) {
            return new PopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUEUEPOPLAYOUT: {
          if ("layout/queue_pop_layout_0".equals(tag)) {
            return new QueuePopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for queue_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLAYOUT: {
          if ("layout/spinner_layout_0".equals(tag)) {
            return new SpinnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if ("layout/title_bar_layout_0".equals(tag)) {
            return new TitleBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from the lookup, since each code from 1 to 7 either
    // returns or throws in its case.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array returns null before
   * any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a known layout id with a tagged first view still ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialized only on first access, so this table is built on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, mapped back to R.layout ids; the
   * table is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/cancle_pop_layout_0", com.welrarex.basic_lib.R.layout.cancle_pop_layout);
      sKeys.put("layout/message_dialog_layout_0", com.welrarex.basic_lib.R.layout.message_dialog_layout);
      sKeys.put("layout/oculus_loading_layout_0", com.welrarex.basic_lib.R.layout.oculus_loading_layout);
      sKeys.put("layout/pop_layout_0", com.welrarex.basic_lib.R.layout.pop_layout);
      sKeys.put("layout/queue_pop_layout_0", com.welrarex.basic_lib.R.layout.queue_pop_layout);
      sKeys.put("layout/spinner_layout_0", com.welrarex.basic_lib.R.layout.spinner_layout);
      sKeys.put("layout/title_bar_layout_0", com.welrarex.basic_lib.R.layout.title_bar_layout);
    }
  }
}
