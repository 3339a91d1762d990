/*
 * Declares an empty type with no fields or methods.
 */
package com.ki.videostatus.videomaker.model;

public class Lyric {
}
