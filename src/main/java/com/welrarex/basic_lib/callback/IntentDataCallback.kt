package com.welrarex.basic_lib.callback

/**
 * Marker for the callback a screen hands to its view model; modules extend it with their own
 * methods and the view model casts it back.
 */
interface IntentDataCallback
