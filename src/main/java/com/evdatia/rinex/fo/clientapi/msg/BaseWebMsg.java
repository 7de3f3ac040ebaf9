/*
 * Marker for every request sent; it extends Serializable so object streams can write it.
 */
package com.evdatia.rinex.fo.clientapi.msg;

import java.io.Serializable;

public interface BaseWebMsg extends Serializable {
}
