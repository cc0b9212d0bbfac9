// Stand-in for a piece of the meeting SDK that is not served: what a file-picker launch asks for and what runs when it returns.
package us.zoom.hybrid

class ActivityResultLauncher {

    class PickerParams(val mimeTypes: ArrayList<String>, val onPicked: () -> Unit)

    class LaunchParams(val pickerParams: PickerParams)
}
