/*
 * Groups shared codes as constants in the companion objects of runtime-retained annotation classes
 * nested in TypeAnnotation, so code reads them as, for example, TypeAnnotation.ProtocolType.TCP.
 * The annotations take no parameters; most of the sets are Int codes, while the private cloud
 * status set uses strings.
 */
package com.welrarex.cloud.bean

/**
 * 定义各种类型
 */
class TypeAnnotation {

    /**
     * 定义云类型
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CloudType {
        companion object {
            const val WELRAREX_PRIVATE_CLOUD = 0  // 自有云
            const val WELRAREX_PUBLIC_CLOUD = 1 // 公有云
            const val WELRAREX_DATA_REPORT = 2  // 数据上报
        }
    }

    /**
     * 通用调度流程状态
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PublicCloudRunningStatus {
        /**
         * Codes rise in the listed order, mostly in steps of 10, with QUEUEING 15 and
         * CANCEL_QUEUEING 16 placed between SCHEDULING 10 and PENDING 20.
         */
        companion object {
            const val SCHEDULING = 10 // 调度中
            const val QUEUEING = 15 // 排队中
            const val CANCEL_QUEUEING = 16 // 取消排队
            const val PENDING = 20 // 待运行
            const val RUNNING = 30 // 运行中
            const val FAIL = 40 // 运行失败
            const val RUSH = 50 // 抢占
            const val END = 60 // 结束
        }
    }

    /**
     * 私有云流程状态
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PrivateCloudRunningStatus {
        /**
         * These are text codes, so they match by string equality and carry no numeric order, and
         * none of them can equal one of the public Int codes.
         */
        companion object {
            const val SCHEDULING = "scheduling" // 调度中
            const val PENDING = "pending" // 待运行
            const val RUNNING = "running" // 运行中
            const val STOPPED = "stopped" // 运行成功
            const val FAILED = "failed" // 运行失败
        }
    }

    /**
     * 控制协议类型
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ProtocolType {
        companion object {
            const val UDP = 0
            const val TCP = 1
            const val WEBRTC = 2
        }
    }

    /**
     * 编码格式
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CodecType {
        companion object {
            const val H264 = 0
            const val H265 = 1
        }
    }

    /**
     * 产品类型
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ProductType {
        /**
         * Starts at 1, so an Int left at its default of 0 matches no product.
         */
        companion object {
            const val QUEST_XR = 1 // Meta Quest XR
            const val PICO_XR = 2 // 小鸟XR
            const val HTC_XR = 3 // HTC XR
            const val GOOGLE_AR = 4  // Google AR
        }
    }

    /**
     * RTC定制类型
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CustomTypes {
        /**
         * Runs from 0 to 7 without gaps, with NORMAL_TYPE at 0, the Int default.
         */
        companion object {

            /// 普通类型
            const val NORMAL_TYPE = 0

            /// 天翼类型
            const val TIAN_YI_TYPE = 1

            /// 天翼房间模式
            const val TIAN_YI_ROOM_MODE = 2

            /// 华为普通类型
            const val HUAWEI_NORMAL_TYPE = 3

            /// 测试
            const val TEST = 4

            /// 天翼动物园
            const val TIAN_YI_ANIMAL = 5

            // 自己用的公有云
            const val SELF_PUBLIC_TYPE = 6

            // 自己用的私有云
            const val SELF_PRIVATE_TYPE = 7

        }
    }
}
