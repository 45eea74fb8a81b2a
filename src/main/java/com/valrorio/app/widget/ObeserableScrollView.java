/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.valrorio.app.widget;

public class ObeserableScrollView {}
