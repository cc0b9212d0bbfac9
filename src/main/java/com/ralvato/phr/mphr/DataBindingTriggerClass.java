/*
 * A public class that declares no fields, constructors or methods.
 */
package com.ralvato.phr.mphr;

public class DataBindingTriggerClass {

}
