package com.talvato.tarabari.remote.model

/**
 * The sender of a chat message when it is the passenger; no field of it is read.
 */
class UserMessage
