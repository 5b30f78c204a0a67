/*
 * Declares one public constant, _all, with the value zero.
 */
package br.com.solladex.smartpos.integration.sample;

public class BR {
   public static final int _all = 0;
}
