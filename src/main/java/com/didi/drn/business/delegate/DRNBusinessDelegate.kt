/*
 * Declares an empty interface with no members, so implementing it adds a type and requires no
 * methods.
 */
package com.didi.drn.business.delegate

interface DRNBusinessDelegate
