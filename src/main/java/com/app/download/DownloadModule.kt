/*
 * Dagger module class constructed with an Android Context.
 */
package com.app.download

import android.content.Context

@dagger.Module
class DownloadModule(context: Context)
