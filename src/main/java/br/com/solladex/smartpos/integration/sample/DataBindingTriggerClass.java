/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package br.com.solladex.smartpos.integration.sample;

public class DataBindingTriggerClass {
}
