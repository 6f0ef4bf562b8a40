/*
 * Declares an empty interface with no members and no Dagger annotations.
 */
package com.renrinex.dagger.Component

interface downloadComponent
