package com.welrarex.basic_lib.basic;

/**
 * 所有JavaBean的基类
 */
public interface IModel {

    //所有bean类的销毁方法
    void onCleared();
}
