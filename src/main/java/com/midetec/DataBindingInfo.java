/*
 * Declares an empty public class with no fields or methods.
 */
package com.midetec;

public class DataBindingInfo {
}
