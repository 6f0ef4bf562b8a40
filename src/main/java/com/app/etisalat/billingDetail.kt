/*
 * Empty class that declares no properties or members.
 */
package com.app.etisalat

class billingDetail
