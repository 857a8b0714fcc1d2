/*
 * Maps this module's layout resources to their binding classes. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The switch then checks the root view's tag string
 * before constructing the matching BindingImpl. getLayoutId runs the reverse direction from tag to
 * resource id, convertBrIdToString turns variable ids into names, and collectDependencies lists
 * the other modules' mappers.
 */
package com.welrarex.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.databinding.ActivityHomeBindingImpl;
import com.welrarex.cloud.databinding.ActivityPrivateCloudBindingImpl;
import com.welrarex.cloud.databinding.ActivityPublicCloudBindingImpl;
import com.welrarex.cloud.databinding.ActivitySettingBindingImpl;
import com.welrarex.cloud.databinding.CloudVrListItemLayoutBindingImpl;
import com.welrarex.cloud.databinding.FragmentTraceLayoutBindingImpl;
import com.welrarex.cloud.databinding.PrivateCloudVrListItemLayoutBindingImpl;
import com.welrarex.cloud.databinding.TraceListItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not ours".
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYPRIVATECLOUD = 2;

  private static final int LAYOUT_ACTIVITYPUBLICCLOUD = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_CLOUDVRLISTITEMLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTTRACELAYOUT = 6;

  private static final int LAYOUT_PRIVATECLOUDVRLISTITEMLAYOUT = 7;

  private static final int LAYOUT_TRACELISTITEMLAYOUT = 8;

  /**
   * Sized for the eight entries filled in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_cloud, LAYOUT_ACTIVITYPRIVATECLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_cloud, LAYOUT_ACTIVITYPUBLICCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_vr_list_item_layout, LAYOUT_CLOUDVRLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trace_layout, LAYOUT_FRAGMENTTRACELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_cloud_vr_list_item_layout, LAYOUT_PRIVATECLOUDVRLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trace_list_item_layout, LAYOUT_TRACELISTITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Evaluates to 0 for any layout that is not one of the eight registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout skips the switch and gets null, meaning this mapper does not handle
    // it.
    if(localizedLayoutId > 0) {
      // The tag is required because it identifies which layout the root view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // For example, an activity_home root tagged "layout/activity_home_0" yields an
          // ActivityHomeBindingImpl. Any other tag throws IllegalArgumentException instead of
          // building a binding over the wrong views.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATECLOUD: {
          if ("layout/activity_private_cloud_0".equals(tag)) {
            return new ActivityPrivateCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICCLOUD: {
          if ("layout/activity_public_cloud_0".equals(tag)) {
            return new ActivityPublicCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDVRLISTITEMLAYOUT: {
          if ("layout/cloud_vr_list_item_layout_0".equals(tag)) {
            return new CloudVrListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_vr_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACELAYOUT: {
          if ("layout/fragment_trace_layout_0".equals(tag)) {
            return new FragmentTraceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trace_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECLOUDVRLISTITEMLAYOUT: {
          if ("layout/private_cloud_vr_list_item_layout_0".equals(tag)) {
            return new PrivateCloudVrListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for private_cloud_vr_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACELISTITEMLAYOUT: {
          if ("layout/trace_list_item_layout_0".equals(tag)) {
            return new TraceListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trace_list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered layout returns null here; the method's only other
      // effect is throwing when that tag is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the "unknown" id, the same as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_setting_0" returns R.layout.activity_setting; an unknown tag
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns three mappers: the data-binding base adapters, the adapter library's mapper, and the
    // basic_lib module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welrarex.basic_lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR one for one; a new BR id needs a matching entry here or its name
   * comes back null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; each of the eight layouts appears
   * once.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_private_cloud_0", R.layout.activity_private_cloud);
      sKeys.put("layout/activity_public_cloud_0", R.layout.activity_public_cloud);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/cloud_vr_list_item_layout_0", R.layout.cloud_vr_list_item_layout);
      sKeys.put("layout/fragment_trace_layout_0", R.layout.fragment_trace_layout);
      sKeys.put("layout/private_cloud_vr_list_item_layout_0", R.layout.private_cloud_vr_list_item_layout);
      sKeys.put("layout/trace_list_item_layout_0", R.layout.trace_list_item_layout);
    }
  }
}
