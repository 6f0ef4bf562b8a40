/*
 * Declares an empty class with no fields, so instances compare only by identity.
 */
package com.app.etisalat

class Audio
