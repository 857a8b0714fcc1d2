/*
 * Base data class whose onCleared cleanup hook does nothing by default.
 */
package com.welrarex.basic_lib.basic;

/**
 * 各种数据类型的基类
 */

public class BaseModel implements IModel{

    @Override
    public void onCleared() {

    }


}
