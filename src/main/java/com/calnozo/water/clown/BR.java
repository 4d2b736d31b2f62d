package com.calnozo.water.clown;

/**
 * A generated class to help keep track of all binding adapters used in
 * data binding.
 * <p>
 * The class contains int fields that represent properties, which has a
 * binding adapter.
 */
public class BR{
  /**
   * The default data binding field ID for all resources.
   * <p>
   * Data binding field IDs uniquely represent properties within a module.
   * The ID zero is reserved for no field.
   */
  public static final int _all = 0;
}
