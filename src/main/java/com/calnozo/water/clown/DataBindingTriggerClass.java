/*
 * An empty public class with no fields or methods.
 */
package com.calnozo.water.clown;

public class DataBindingTriggerClass{
}
