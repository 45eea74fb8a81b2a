package com.valrorio.app.module.match;

/**
 * 这个无用了。。。
 */
public class MatchIndexFragment {}
