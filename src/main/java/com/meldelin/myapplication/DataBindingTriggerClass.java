/*
 * Empty class whose annotation suppresses the unused warning for it.
 */
package com.meldelin.myapplication;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
