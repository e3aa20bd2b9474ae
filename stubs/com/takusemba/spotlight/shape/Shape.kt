/* Stand-in for the Spotlight library's Shape (com.takusemba:spotlight, not served): a target's outline. */
package com.takusemba.spotlight.shape

interface Shape
