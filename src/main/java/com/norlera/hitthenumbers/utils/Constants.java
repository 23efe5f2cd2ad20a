/*
 * Holds one statistics object, created at class load and shared app-wide.
 */
package com.norlera.hitthenumbers.utils;

import com.norlera.hitthenumbers.model.AbstractMathsStatistics;

public class Constants {

    public static final AbstractMathsStatistics abstractMathsGame=new AbstractMathsStatistics();
}
