/*
 * Manages a meeting process that runs apart from the calling process, through a service that it
 * starts, binds, sends commands to and stops. launchMeeting fills the argument bundle, and
 * doLaunchMeeting clears any earlier instance, starts and binds the service, then polls until the
 * process has a pid. When the binding connects, the binder is registered with blMessenger,
 * buffered IPC messages are flushed and listeners hear that the meeting is ready. Leaving,
 * terminating or losing the binding undoes this: it unbinds, clears the stored keys through utils,
 * marks the meeting not running and replaces meetingState with a fresh holder.
 */
package us.zoom.component.businessline.meeting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.ipc.platform.PT2MeetingIPCPort
import us.zoom.component.clientbase.uicore.activity.ZMBLLaunchingActivity
import us.zoom.component.clientbase.uicore.activity.ZMBLLeavingActivity
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.BizInstMgr
import us.zoom.proguard.BundleUtils
import us.zoom.proguard.InstInfoHolder
import us.zoom.proguard.IMeetingService
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingCallbacks
import us.zoom.proguard.MeetingConfig
import us.zoom.proguard.MeetingController
import us.zoom.proguard.MeetingListener
import us.zoom.proguard.MeetingNotifier
import us.zoom.proguard.PackageNameHelper

class ZmMeetingCtrl(private val appCtx: Context, private val mainScope: CoroutineScope, private val blHelper: MeetingConfig, private val blMessenger: MeetingCallbacks, private val utils: MeetingNotifier) : MeetingController {

    companion object {

        private const val TAG = "ZmMeetingCtrl"

        const val PROCESS_ID_KEY = "meeting_process_id"
        const val READY_KEY = "meeting_ready"
        const val LEGAL_KEY = "meeting_legal"

        const val ARGS_EXTRA_KEY = "ARGS_EXTRA"

        const val COMMAND_TYPE_KEY = "commandType"
        const val COMMAND_REQUEST_ID_KEY = "commandRequestId"

        const val PT_PROCESS_ID_KEY = "ARG_PT_PROCESS_ID"
        const val PT_SERVICE_NAME_KEY = "ARG_PT_SERVICE_NAME"

        // init meeting args
        const val COMMAND_LINE_KEY = "ARG_COMMAND_LINE"
        const val ZPP_INFO_KEY = "ARG_ZPP_INFO"
        const val CAMERA_CAPACITY_KEY = "ARG_CAMERA_CAPACITY"
        const val USE_NEW_TOOLBAR_MULTITASKING_KEY = "ARG_USE_NEW_TOOLBAR_MULTITASKING"

        /**
         * Command codes travel to the meeting service in a bundle under COMMAND_TYPE_KEY,
         * delivered as a start-service intent.
         */
        const val COMMAND_LAUNCH = 1
        const val COMMAND_TERMINATE = 2
        const val COMMAND_LEAVE = 3
        const val COMMAND_SUSPEND = 4
        const val COMMAND_RESUME = 5
        const val COMMAND_RESTART = 6
        const val COMMAND_STOP = 7

        const val STATE_READY = 8
        const val STATE_LEGAL = 9
        const val STATE_ERROR = 10

        /**
         * Lives in the companion object, so every controller instance draws request ids from the
         * same counter.
         */
        private val requestIdCounter = AtomicInteger(1)

        private var nextCommandType = 11
    }

    /**
     * Set by bindMeetingService and set to null by each teardown path. Teardown must unbind before
     * clearing it, because unbindMeetingService only acts on a non-null connection.
     */
    private var serviceConnection: ServiceConnection? = null

    private var meetingBinder: IMeetingService? = null

    /**
     * Replaced with a new holder, not cleared field by field, whenever the meeting ends.
     */
    private var meetingState = InstInfoHolder()

    private val listeners = mutableSetOf<MeetingListener>()

    override fun getMeetingPid(): Int {
        return meetingState.getMeetingPid()
    }

    override fun isMeetingRunning(): Boolean {
        return meetingState.isRunning()
    }

    private fun notifyListeners(ready: Boolean) {
        // Iterates over a copy, so a listener that adds or removes listeners inside its callback
        // does not change the set being walked.
        listeners.toSet().forEach {
            if (ready) {
                it.onBusinessLineReady(IZmBusinessLine.Meeting.ordinal)
            } else {
                it.onBusinessLineStopped(IZmBusinessLine.Meeting.ordinal)
            }
        }
    }

    override fun addListener(listener: MeetingListener): Boolean {
        // Returns false for a listener that is already registered, because listeners is a set.
        return listeners.add(listener)
    }

    /**
     * Registration with blMessenger happens before the field is stored, so both always point to
     * the same binder or to none.
     */
    private fun updateMeetingBinder(meetingBinder: IMeetingService?) {
        if (meetingBinder != null) {
            blMessenger.registerService(appCtx, IZmBusinessLine.Meeting.ordinal, meetingBinder)
        } else {
            blMessenger.unregisterService(appCtx, IZmBusinessLine.Meeting.ordinal)
        }
        this.meetingBinder = meetingBinder
    }

    /**
     * When calledInMeeting is true, the terminate command is the only step, since the meeting
     * process ends itself and the local bookkeeping is skipped. The method returns true in either
     * case.
     */
    private fun doTerminateMeeting(calledInMeeting: Boolean): Boolean {
        Logger2.debug(TAG, "doTerminateMeeting called, calledInMeeting=$calledInMeeting")
        val serviceName = meetingServiceClassName()
        sendCommandToMeetingService(calledInMeeting, COMMAND_TERMINATE, serviceName)
        if (!calledInMeeting) {
            unbindMeetingService()
            stopMeetingService(serviceName)
            updateMeetingBinder(null)
            serviceConnection = null
            utils.removeValue(appCtx, PROCESS_ID_KEY)
            utils.removeValue(appCtx, READY_KEY)
            notifyListeners(false)
            blHelper.setMeetingRunning(false)
        }
        return true
    }

    /**
     * The caller's args bundle is changed in place. It gains the launch command, this process's
     * pid, the platform service name and the command line. The result is the meeting pid, or -1 if
     * the process never appeared. The launching screen then receives a callback bound to that pid.
     */
    override fun launchMeeting(commandLine: String, ptServiceName: String, args: Bundle): Int {
        meetingState.setCommandLine(commandLine)
        meetingState.setPtPid(Process.myPid())
        args.putInt(COMMAND_TYPE_KEY, COMMAND_LAUNCH)
        args.putInt(PT_PROCESS_ID_KEY, Process.myPid())
        args.putString(PT_SERVICE_NAME_KEY, ptServiceName)
        args.putString(COMMAND_LINE_KEY, commandLine)
        val meetingPid = doLaunchMeeting(commandLine, args)
        meetingState.setMeetingPid(meetingPid)
        ZMBLLaunchingActivity.requestDoingAction(appCtx, "action_show_prepare", LaunchingCallback(meetingPid))
        return meetingPid
    }

    /**
     * Exceptions are logged and swallowed, so a failed start shows up only as the pid poll in
     * doLaunchMeeting timing out. On API levels at least O the service is started as a foreground
     * service.
     */
    private fun startMeetingService(extras: Bundle, serviceName: String) {
        Logger2.debug(TAG, "startMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent().apply {
                setClassName(appCtx.packageName, serviceName)
                putExtra(ARGS_EXTRA_KEY, extras)
            }
            if (ZmOsUtils.isAtLeastO()) {
                appCtx.startForegroundService(intent)
            } else {
                appCtx.startService(intent)
            }
        } catch (e: Exception) {
            Logger2.debug(TAG, "startMeetingService called, startService failed")
        }
    }

    /**
     * Returns false when pid is this process, so a process never kills itself here. Bookkeeping is
     * torn down before the kill. The wait loop checks up to 201 times, 20 ms apart, so it blocks
     * for about 4 seconds at most.
     */
    override fun terminateMeeting(pid: Int): Boolean {
        Logger2.debug(TAG, "terminateMeeting called, pid=$pid")
        if (pid == Process.myPid()) {
            Logger2.error(TAG, "terminateMeeting failed, can't call inside meeting process")
            return false
        }
        doTerminateMeeting(false)
        // Blocks the calling thread for up to 4 seconds until the meeting process no longer
        // resolves to a pid. An interrupt ends the wait early and is kept set.
        Process.killProcess(pid)
        val processName = "${appCtx.packageName}:${IZmBusinessLine.Meeting.processExtName}"
        // wait up to 4 seconds for the meeting process to be gone
        var waited = 0L
        while (waited <= 4000L && PackageNameHelper.getProcessPid(appCtx, processName) > 0) {
            try {
                Thread.sleep(20L)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                break
            }
            waited += 20L
        }
        meetingState = InstInfoHolder()
        return true
    }

    /**
     * Shows the leaving screen first, then terminates. meetingState is reset even when the call
     * comes from inside the meeting.
     */
    override fun leaveMeeting(calledInMeeting: Boolean): Boolean {
        ZMBLLeavingActivity.requestDoingAction(appCtx, "action_show_leaving")
        val result = doTerminateMeeting(calledInMeeting)
        meetingState = InstInfoHolder()
        return result
    }

    override fun getPtPid(): Int {
        return meetingState.getPtPid()
    }

    override fun removeListener(listener: MeetingListener): Boolean {
        return listeners.remove(listener)
    }

    /**
     * Blocks the calling thread. Any previous instance is unbound, stopped and forgotten before
     * the new one is started. LEGAL_KEY is written with its own name as its value.
     */
    private fun doLaunchMeeting(commandLine: String, args: Bundle): Int {
        Logger2.debug(TAG, "doLaunchMeeting called, commandLine=$commandLine")
        PT2MeetingIPCPort.getInstance().clearAllCachedMessages()
        val serviceName = meetingServiceClassName()
        unbindMeetingService()
        stopMeetingService(serviceName)
        serviceConnection = null
        updateMeetingBinder(null)
        utils.removeValue(appCtx, PROCESS_ID_KEY)
        utils.removeValue(appCtx, READY_KEY)
        utils.putValue(appCtx, LEGAL_KEY, LEGAL_KEY)
        // The service is both started and bound. Starting passes the args as a command, and
        // binding supplies the binder that onMeetingServiceConnected registers.
        startMeetingService(args, serviceName)
        bindMeetingService(args, serviceName)
        var i = 0L
        var meetingPid = -1
        // poll for the new meeting process for up to 4 seconds
        while (meetingPid <= 0 && i <= 4000L) {
            // The sleep comes before each check. With i going 0, 200, … 4000, there are at most 21
            // checks, so the wait is up to 4200 ms.
            Thread.sleep(200L)
            i += 200L
            // The process name is the app package, a colon and the meeting line's process
            // extension.
            val processName = "${appCtx.packageName}:${IZmBusinessLine.Meeting.processExtName}"
            meetingPid = PackageNameHelper.getProcessPid(appCtx, processName)
        }
        // Success is decided by meetingPid, not by the elapsed count i.
        if (meetingPid > 0) {
            blHelper.setMeetingRunning(true)
            utils.putValue(appCtx, PROCESS_ID_KEY, meetingPid.toString())
            Logger2.debug(TAG, "doLaunchMeeting new process end, waiting time is $i ms")
        } else {
            Logger2.error(TAG, "doLaunchMeeting new process end, waiting timeout")
        }
        Logger2.debug(TAG, "doLaunchMeeting end, meetingPid=$meetingPid")
        return meetingPid
    }

    /**
     * Runs on the binding callback. Messages that built up while no binder was registered are
     * flushed only after the new binder is registered, and listeners are told the meeting is ready
     * after that.
     */
    private fun onMeetingServiceConnected(name: ComponentName, service: IBinder) {
        Logger2.debug(TAG, "onMeetingServiceConnected called, name=$name")
        updateMeetingBinder(IMeetingService.Stub.asInterface(service))
        PT2MeetingIPCPort.getInstance().flushAllBufferedMessage()
        notifyListeners(true)
    }

    /**
     * Runs when the bound meeting process goes away without a leave or terminate call. It performs
     * the same cleanup as doTerminateMeeting(false) and also resets meetingState.
     */
    private fun onMeetingServiceDisconnected(name: ComponentName) {
        Logger2.debug(TAG, "onMeetingServiceDisconnected called, name=$name")
        unbindMeetingService()
        updateMeetingBinder(null)
        serviceConnection = null
        utils.removeValue(appCtx, PROCESS_ID_KEY)
        utils.removeValue(appCtx, READY_KEY)
        notifyListeners(false)
        blHelper.setMeetingRunning(false)
        meetingState = InstInfoHolder()
    }

    private fun sendCommandToMeetingService(calledInMeeting: Boolean, command: Int, serviceName: String) {
        Logger2.debug(TAG, "sendCommandToMeetingService called, calledInMeeting=$calledInMeeting, command=$command, serviceName=$serviceName")
        // If the meeting is not running and the call is not from inside it, nothing is sent, so a
        // stopped service is not started again just to receive the command.
        if (meetingState.isRunning() || calledInMeeting) {
            startMeetingService(BundleUtils.createBundle(COMMAND_TYPE_KEY, command), serviceName)
        }
    }

    private fun stopMeetingService(serviceName: String) {
        Logger2.debug(TAG, "stopMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent().apply {
                setClassName(appCtx.packageName, serviceName)
            }
            appCtx.stopService(intent)
        } catch (e: Exception) {
            Logger2.debug(TAG, "stopMeetingService called, stopService failed")
        }
    }

    private fun bindMeetingService(args: Bundle, serviceName: String) {
        Logger2.debug(TAG, "bindMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent().apply {
                setClassName(appCtx.packageName, serviceName)
                putExtra(ARGS_EXTRA_KEY, args)
            }
            this.serviceConnection = object : ServiceConnection {

                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    this@ZmMeetingCtrl.onMeetingServiceConnected(name, service)
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    this@ZmMeetingCtrl.onMeetingServiceDisconnected(name)
                }
            }
            // BIND_ALLOW_ACTIVITY_STARTS is added only on levels where ZmOsUtils.isAtLeastU holds.
            val flags = if (ZmOsUtils.isAtLeastU()) {
                Context.BIND_IMPORTANT or Context.BIND_ALLOW_ACTIVITY_STARTS
            } else {
                Context.BIND_IMPORTANT
            }
            // The connection is stored before bindService is called, so a later unbind can find it
            // even if the callback has not fired yet.
            appCtx.bindService(intent, serviceConnection!!, flags)
        } catch (e: Exception) {
            Logger2.debug(TAG, "bindMeetingService called, bindService failed")
        }
    }

    /**
     * Does nothing when no connection is stored. Unbinding a connection the platform no longer
     * knows throws, and that is logged and ignored. Clearing the field is left to the callers.
     */
    private fun unbindMeetingService() {
        Logger2.info(TAG, "unbindMeetingService called")
        serviceConnection?.let {
            try {
                appCtx.unbindService(it)
            } catch (e: Exception) {
                Logger2.info(TAG, "unbindMeetingService called, unbindService failed")
            }
        }
    }

    /**
     * Returns the current counter value and advances it with compare-and-set, retrying if another
     * thread changed it in between. Ids stay within 1..16777215. For example, when the counter
     * holds 16777215, that value is returned and the counter wraps to 1.
     */
    private fun nextRequestId(): Int {
        while (true) {
            val i = requestIdCounter.get()
            var j = i + 1
            if (j > 16777215) {
                j = 1
            }
            if (requestIdCounter.compareAndSet(i, j)) {
                return i
            }
        }
    }

    /**
     * Used with the app's own package name to build an explicit component for the start, bind and
     * stop intents.
     */
    private fun meetingServiceClassName(): String {
        return ZmMeetingService::class.java.name
    }

    /**
     * Keeps only the pid. On abort, it reaches the controller through BizInstMgr rather than
     * holding a reference to this instance.
     */
    private class LaunchingCallback(private val pid: Int) : ZMBLLaunchingActivity.ILaunchingCallback {

        override fun onAbortLaunching() {
            BizInstMgr.getMeetingController().terminateMeeting(pid)
        }
    }
}
