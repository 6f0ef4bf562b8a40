/*
 * Declares an empty class with no members, constructor logic or behavior.
 */
package com.renrinex.module.billing

class billingGoogle
