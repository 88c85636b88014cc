/*
 * Checks that DateFactory.utcDate returns the epoch milliseconds of midnight UTC on the given
 * year, month and day.
 */
package com.intellij.strings;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateFactoryTest {

  @Test
  public void utcDateGivesThatDaysUtcMidnight() {
    assertEquals(86400000L, DateFactory.utcDate(0, 1970, Calendar.JANUARY, 2).getTime());
    assertEquals(1582934400000L, DateFactory.utcDate(7, 2020, Calendar.FEBRUARY, 29).getTime());
  }
}
