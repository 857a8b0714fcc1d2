/*
 * Base activity that inflates a data-bound layout and attaches a ViewModel whose class is read
 * from the subclass's second type argument. onCreate runs initViewDataBinding first, then
 * initParam, then the UI-event observers, then initView and initViewObservable. The ViewModel
 * drives navigation by posting to the LiveData events from getUC(). The activity observes these to
 * start activities, finish, set results or press back. Subclasses must supply initContentView,
 * initVariableId and initViewObservable.
 */
package com.welrarex.basic_lib.basic;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.welrarex.basic_lib.widget.PopWinMsg;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {
  //ViewDataBinding
  protected V binding;

  //ViewModel
  protected VM viewModel;

  /**
   * Created on the first showPop call and reused after that.
   */
  private PopWinMsg popWinMsg;

  //ViewModelId
  private int viewModelId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //防截屏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
    //私有的初始化Databinding和ViewModel方法
    initViewDataBinding(savedInstanceState);
    //页面接受的参数方法
    initParam();
    // Dereferences viewModel, so it must come after initViewDataBinding; calling it earlier would
    // throw NullPointerException.
    registerUIChangeLiveDataCallBack();
    //页面数据初始化方法
    initView();
    //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
    initViewObservable();
  }

  //注册ViewModel与View的契约UI回调事件
  private void registerUIChangeLiveDataCallBack() {
    //跳入新页面
    viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
      @Override
      public void onChanged(Map<String, Object> params) {
        // The posted map must hold a Class under "CLASS". "BUNDLE" is optional, and a value that
        // is not a Bundle is ignored.
        Class<?> clz = (Class<?>) params.get("CLASS");
        Intent intent = new Intent(BaseActivity.this, clz);
        Object obj = params.get("BUNDLE");
        if (obj instanceof Bundle) {
          intent.putExtras((Bundle) obj);
        }
        startActivity(intent);
      }
    });
    //关闭界面
    viewModel.getUC().getFinishResult().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer integer) {
        // The posted integer becomes the result code before finish, so the caller receives it.
        setResult(integer.intValue());
        finish();
      }
    });
    //关闭界面
    viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
      @Override
      public void onChanged(@Nullable Void v) {
        finish();
      }
    });

    viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
      @Override
      public void onChanged(@Nullable Void aVoid) {
        onBackPressed();
      }
    });
    viewModel.getUC().getSetResultEvent().observe(this, new Observer<Map<String, Object>>() {
      @Override
      public void onChanged(@Nullable Map<String, Object> map) {
        Intent intent = new Intent();
        // A null or empty map still sets RESULT_OK, with an intent that carries no extras.
        if (map != null && map.size() > 0) {
          Set<String> keys = map.keySet();
          for (String key : keys) {
            // Every value is cast to String, as in BaseFragment, so a non-String value throws.
            intent.putExtra(key, (String) map.get(key));
          }
        }
        // Only sets the result; the activity stays open.
        setResult(RESULT_OK, intent);
      }
    });
  }

  /**
   * 关闭界面
   */
  @Override
  public void finish() {
    super.finish();
  }

  @Override
  protected void onDestroy() {
    // binding stays null if onCreate never reached initViewDataBinding.
    if (binding != null) {
      binding.unbind();
    }
    super.onDestroy();
  }

  /**
   * 注入绑定
   */
  private void initViewDataBinding(Bundle savedInstanceState) {
    //初始化ViewDataBinding
    binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
    //viewModelId
    viewModelId = initVariableId();
    //view与vm通信要和ViewDataBinding 结合使用
    Type type = getClass().getGenericSuperclass();
    Class modelClass;
    if (type instanceof ParameterizedType) {
      // Index 1 is VM in <V, VM>. For example, extends BaseActivity<ActivityMainBinding,
      // MainViewModel> gives MainViewModel. Only the immediate superclass is read.
      modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
    } else {
      //如果没有指定BaseViewModel就使用它
      modelClass = BaseViewModel.class;
    }
    viewModel = (VM) createViewModel(this, modelClass);
    // The layout variable id comes from initVariableId, so the id and the layout variable must
    // match.
    binding.setVariable(viewModelId, viewModel);
    // Makes LiveData expressions in the layout update while this activity is active.
    binding.setLifecycleOwner(this);
    //让ViewModel拥有View的生命周期感应
    getLifecycle().addObserver(viewModel);
    //注入RxLifecycle生命周期
    viewModel.injectLifecycleProvider(this);
  }


  /**
   * 刷新布局
   */
  public void refreshLayout() {
    // Does nothing before onCreate has set viewModel; re-setting the variable makes the layout
    // re-read it.
    if (viewModel != null) {
      binding.setVariable(viewModelId, viewModel);
    }
  }


  //显示消息弹窗
  public void showPop(String  msg) {
    if (popWinMsg == null) {
        popWinMsg = new PopWinMsg(this);
    }
    // Anchors the popup to the bound root view, so this needs onCreate to have run.
    popWinMsg.showPop(binding.getRoot(), msg);
  }


  //创建ViewModel
  public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
    // The provider is scoped to the activity, so it returns the same instance for this class on
    // later calls.
    return ViewModelProviders.of(activity).get(cls);
  }


  //初始化根布局
  public abstract int initContentView(Bundle savedInstanceState);

  /**
   * Optional hook with an empty default.
   */
  @Override
  public void initParam() {
  }

  //初始化ViewModel的id
  public abstract int initVariableId();

  @Override
  public void initView() {
  }

  @Override
  public abstract void initViewObservable();

}
