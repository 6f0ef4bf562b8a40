/*
 * Declares an empty class with no members or supertype.
 */
package com.app.security

class MyGlideModule
