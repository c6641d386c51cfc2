/*
 * Stores the app can be published to, one selected by StoreConfig.
 */
package com.daltevex.lovetest;

public enum Store {
  GOOGLE, AMAZON, SAMSUNG
}
