/*
 * Checks LoveCalculator's letter values and pair score. Letters count the same in either case, and
 * null and non-letters give 0. The score is the same in either name order. The default locale is
 * swapped, then restored, to test case folding.
 */
package com.daltevex.lovetest;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class LoveCalculatorTest {

  @Test
  public void letterAndPairRules() {
    assertEquals(5, LoveCalculator.letterValue('a'));
    assertEquals(5, LoveCalculator.letterValue('A'));
    assertEquals(0, LoveCalculator.letterValue(null));
    assertEquals(0, LoveCalculator.letterValue('1'));
    // Averages 38 and 55 (truncated from 55.33).
    assertEquals(83, LoveCalculator.compatibilityScore("Anna", "Bob"));
    assertEquals(83, LoveCalculator.compatibilityScore("Bob", "Anna"));
    assertEquals(100, LoveCalculator.compatibilityScore("ab", "AB"));
    // An empty name averages 0.
    assertEquals(62, LoveCalculator.compatibilityScore("", "Anna"));
  }

  @Test
  public void capitalILowercasesToIInATurkishLocale() {
    Locale phone = Locale.getDefault();
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      assertEquals(42, LoveCalculator.letterValue('I'));
    } finally {
      // Restored in finally so that a failed assertion cannot leave the Turkish locale set for
      // later tests.
      Locale.setDefault(phone);
    }
  }
}
