/*
 * RxJava consumer of Unit that ignores every value it receives.
 */
package com.renrinex.module.content_detail

import io.reactivex.functions.Consumer

internal object UnitConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
