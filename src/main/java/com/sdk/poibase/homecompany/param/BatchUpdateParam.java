/*
 * Class with no fields or methods; its instances carry no data.
 */
package com.sdk.poibase.homecompany.param;

public class BatchUpdateParam {
}
