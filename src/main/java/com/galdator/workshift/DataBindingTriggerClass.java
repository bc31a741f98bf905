/*
 * An empty public class with no members; its unused warning is suppressed.
 */
package com.galdator.workshift;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
