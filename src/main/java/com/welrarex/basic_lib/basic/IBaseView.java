package com.welrarex.basic_lib.basic;

/**
 * 页面契约接口
 */
public interface IBaseView {

    //页面相关参数初始化
    public void initParam();

    //页面相关数据初始化
    public void initView();

    //页面相关的事件监听
    public void initViewObservable();
}
