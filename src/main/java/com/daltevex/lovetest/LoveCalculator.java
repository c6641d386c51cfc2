package com.daltevex.lovetest;

import java.util.HashMap;
import java.util.Locale;

public class LoveCalculator {

  /**
   * Keys are lowercase chars; values span 5..99, so averages stay below 100.
   */
  private static HashMap<Character, Integer> letterValues = new HashMap<Character, Integer>();

  static {
    letterValues.put('a', 5);
    letterValues.put('b', 33);
    letterValues.put('c', 35);
    letterValues.put('d', 76);
    letterValues.put('e', 35);
    letterValues.put('f', 29);
    letterValues.put('g', 6);
    letterValues.put('h', 92);
    letterValues.put('i', 42);
    letterValues.put('j', 90);
    letterValues.put('k', 72);
    letterValues.put('l', 80);
    letterValues.put('m', 13);
    letterValues.put('n', 72);
    letterValues.put('o', 99);
    letterValues.put('p', 82);
    letterValues.put('q', 23);
    letterValues.put('r', 16);
    letterValues.put('s', 25);
    letterValues.put('t', 53);
    letterValues.put('v', 17);
    letterValues.put('w', 67);
    letterValues.put('x', 26);
    letterValues.put('y', 32);
    letterValues.put('z', 13);
  }

  /**
   * Lowercased first; null or any character not in the table counts as 0.
   */
  public static int letterValue(Character letter) {
    int value = 0;
    if (letter == null) {
      value = 0;
    } else {
      Integer score = letterValues.get(letter.toString().toLowerCase(Locale.ROOT).charAt(0));
      if (score == null) value = 0;
      else value = score;
    }
    return value;
  }


  /**
   * Truncated integer mean: "ab" gives (5+33)/2 = 19.
   */
  private static int averageValue(String word) {
    int value = 0;

    for (int j = 0; j < word.length(); j++) {
      value = value + letterValue(word.charAt(j));
    }

    return word.isEmpty() ? 0 : value / word.length();
  }

  /**
   * Calculates the average value for each string and then compares these to
   * yield the compatibility score.
   * Basically, the score is the difference between the average values, that are subtracted from 100.
   * @param word1 word1
   * @param word2 word2
   * @return the compatibility score between all words of the two subjects.
   */
  public static int compatibilityScore(String word1, String word2) {
    int score1 = averageValue(word1);
    int score2 = averageValue(word2);

    System.out.println(score1 + " - " + score2);

    // % binds before -, so the score is 1..100: averages 50 and 20 give 70, equal ones give 100.
    return 100 - Math.abs(score1 - score2) % 100;
  }


}
