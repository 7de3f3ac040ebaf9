/*
 * Master-data request; the test waits for the server to print this record.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

public record WebMasterDataReqMsg(String coCode, String userCode, String userType) implements BaseWebMsg {
}
