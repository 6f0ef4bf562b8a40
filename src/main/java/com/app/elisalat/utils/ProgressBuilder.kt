/*
 * Declares an empty class with no members, state or behavior.
 */
package com.app.elisalat.utils

class ProgressBuilder {
}
