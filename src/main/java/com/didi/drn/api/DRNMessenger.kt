/*
 * Declares an empty interface that a type can implement without providing any methods.
 */
package com.didi.drn.api

interface DRNMessenger
