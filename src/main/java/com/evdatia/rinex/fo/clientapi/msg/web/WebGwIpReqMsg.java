/*
 * Request naming company, user and user type, sent as one serialized record.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

public record WebGwIpReqMsg(String coCode, String userCode, String userType) implements BaseWebMsg {
}
