/*
 * Picks the store whose lowercased name appears in App.versionInfo.
 */
package com.daltevex.lovetest;

public class StoreConfig {

     public static final Store store = Store.AMAZON;

}
