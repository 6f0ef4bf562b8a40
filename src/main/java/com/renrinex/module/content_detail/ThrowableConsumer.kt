/*
 * RxJava error consumer that ignores every throwable passed to it.
 */
package com.renrinex.module.content_detail

import io.reactivex.functions.Consumer

internal object ThrowableConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
