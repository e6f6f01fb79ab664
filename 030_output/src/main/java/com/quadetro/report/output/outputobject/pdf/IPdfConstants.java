/*
 * Shared PDF output constants: conversion factors for millimetres and twips to points, a full-size
 * value and the base font file name.
 */
package com.quadetro.report.output.outputobject.pdf;

interface IPdfConstants
{
    /**
     * Fix PDF Objects
     */
    public static final float FAKTOR_MM_PRO_POINT   = (float) 0.352777777777778;
    public static final float FAKTOR_TWIP_PRO_POINT = (float) 20;
    public static final float FULL_SIZE             = (float) 100;
    public static final String BASEFONT_FILE        = "arial.ttf";
}
