/*
 * Holds a context and declares no further members.
 */
package com.app.elisalat.utils

import android.content.Context

class ImageUtils(val context: Context)
