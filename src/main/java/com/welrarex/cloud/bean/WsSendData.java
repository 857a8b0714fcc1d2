/*
 * Models one terminal websocket message as an action string plus a nested Data block, every field
 * kept private and reached through a plain getter and setter pair so fastjson can map JSON keys to
 * bean properties. Data mixes reference fields, which read null until set, with primitive
 * counters, which read zero. No accessor validates or converts, so units and ranges are whatever
 * the code filling the message puts in.
 */
package com.welrarex.cloud.bean;

/**
 * Terminal websocket message: the action plus its data block. fastjson fills it from the server's
 * messages and serialises it for the heartbeat and content messages; the data is also handed to the
 * public cloud data report.
 */
public class WsSendData {

    // heartbeat / content, or the server's ready / changeApp / closeApp / exit
    private String action;
    /**
     * Left null when a server message has no data key, so getData can return null.
     */
    private Data data;

    /**
     * The getter and setter names follow bean naming, which is how fastjson ties them to the
     * action key.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Device status and stream figures; fields that are never set keep their zero or null value.
     */
    public static class Data {
        // 终端ip
        private String ip;
        // 应用id (changeApp / closeApp)
        private String appId;
        // 公有云taskId，数据上报时作为token
        private Long taskId;
        // idle / running
        private String status;
        // 设备品牌
        private String type;
        /**
         * Each capacity and available pair is a raw long; nothing here keeps available at or below
         * capacity.
         */
        private long ramCapacity;
        private long ramAvailable;
        private long diskCapacity;
        private long diskAvailable;
        private long sdCapacity;
        private long sdAvailable;
        /**
         * The three battery levels are plain ints with no range check, and an unset level reads 0.
         */
        private int batteryLevel;
        private int leftGamepadBatteryLevel;
        private int rightGamepadBatteryLevel;
        // 串流数据
        private double fps;
        /**
         * Bitrate is the one float among the stream figures; durationTime is a long and the rest
         * are doubles.
         */
        private float bitrate;
        private double packetLossRate;
        private double rtt;
        private double frames;
        private long durationTime;
        private double serviceRenderLatency;
        private double clientRenderLatency;

        /**
         * A public no-argument constructor lets fastjson create Data first and then fill it
         * through the setters.
         */
        public Data() {
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        /**
         * appId is a String here, while the app ids of the two app lists are a Long and a String,
         * so a numeric id must be turned into text before it goes in.
         */
        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        /**
         * taskId is boxed, so an unset id reads null instead of 0, unlike the primitive counters.
         */
        public Long getTaskId() {
            return taskId;
        }

        public void setTaskId(Long taskId) {
            this.taskId = taskId;
        }

        public String getStatus() {
            return status;
        }

        /**
         * status is free text; nothing here limits it to the values named in the field's comment.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getRamCapacity() {
            return ramCapacity;
        }

        public void setRamCapacity(long ramCapacity) {
            this.ramCapacity = ramCapacity;
        }

        public long getRamAvailable() {
            return ramAvailable;
        }

        public void setRamAvailable(long ramAvailable) {
            this.ramAvailable = ramAvailable;
        }

        public long getDiskCapacity() {
            return diskCapacity;
        }

        public void setDiskCapacity(long diskCapacity) {
            this.diskCapacity = diskCapacity;
        }

        public long getDiskAvailable() {
            return diskAvailable;
        }

        public void setDiskAvailable(long diskAvailable) {
            this.diskAvailable = diskAvailable;
        }

        public long getSdCapacity() {
            return sdCapacity;
        }

        public void setSdCapacity(long sdCapacity) {
            this.sdCapacity = sdCapacity;
        }

        public long getSdAvailable() {
            return sdAvailable;
        }

        public void setSdAvailable(long sdAvailable) {
            this.sdAvailable = sdAvailable;
        }

        public int getBatteryLevel() {
            return batteryLevel;
        }

        public void setBatteryLevel(int batteryLevel) {
            this.batteryLevel = batteryLevel;
        }

        public int getLeftGamepadBatteryLevel() {
            return leftGamepadBatteryLevel;
        }

        public void setLeftGamepadBatteryLevel(int leftGamepadBatteryLevel) {
            this.leftGamepadBatteryLevel = leftGamepadBatteryLevel;
        }

        public int getRightGamepadBatteryLevel() {
            return rightGamepadBatteryLevel;
        }

        public void setRightGamepadBatteryLevel(int rightGamepadBatteryLevel) {
            this.rightGamepadBatteryLevel = rightGamepadBatteryLevel;
        }

        public double getFps() {
            return fps;
        }

        public void setFps(double fps) {
            this.fps = fps;
        }

        public float getBitrate() {
            return bitrate;
        }

        public void setBitrate(float bitrate) {
            this.bitrate = bitrate;
        }

        public double getPacketLossRate() {
            return packetLossRate;
        }

        public void setPacketLossRate(double packetLossRate) {
            this.packetLossRate = packetLossRate;
        }

        public double getRtt() {
            return rtt;
        }

        public void setRtt(double rtt) {
            this.rtt = rtt;
        }

        /**
         * frames is a double, not a count type, so fractional values are kept.
         */
        public double getFrames() {
            return frames;
        }

        public void setFrames(double frames) {
            this.frames = frames;
        }

        public long getDurationTime() {
            return durationTime;
        }

        public void setDurationTime(long durationTime) {
            this.durationTime = durationTime;
        }

        /**
         * Both latencies are doubles with no unit fixed here; the code that sets them decides it.
         */
        public double getServiceRenderLatency() {
            return serviceRenderLatency;
        }

        public void setServiceRenderLatency(double serviceRenderLatency) {
            this.serviceRenderLatency = serviceRenderLatency;
        }

        public double getClientRenderLatency() {
            return clientRenderLatency;
        }

        public void setClientRenderLatency(double clientRenderLatency) {
            this.clientRenderLatency = clientRenderLatency;
        }
    }
}
