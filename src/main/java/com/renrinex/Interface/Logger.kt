/*
 * Declares Logger as an empty interface with no members.
 */
package com.renrinex.Interface

interface Logger
