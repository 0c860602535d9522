/*
 * Declares an empty class with no fields or methods beyond those every Kotlin class inherits.
 */
package com.didi.drn.datamodel

class DRNInstanceInfo
