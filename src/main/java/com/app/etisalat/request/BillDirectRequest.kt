package com.app.etisalat.request

/**
 *Bill Direct*/
data class BillDirectRequest(
        val country: String,
        val msisdn: String,
        val operator: String,
        val language: String)
