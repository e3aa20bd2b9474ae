/* Stand-in for the Spotlight library's RoundedRectangle (com.takusemba:spotlight, not served): a rounded-rectangle outline of the given size (px). */
package com.takusemba.spotlight.shape

class RoundedRectangle(val height: Float, val width: Float, val radius: Float) : Shape
