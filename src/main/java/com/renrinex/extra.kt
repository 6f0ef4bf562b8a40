/*
 * Declares an empty class with no members or behavior.
 */
package com.renrinex

class extra {
}
