package friendinfo

import app.permission.PermissionRequester

/** "Add friend" on a found user's info: makes the friendship both ways, then returns to the list (ClickLambda case 0). */
fun PermissionRequester.onAddFriendClicked(owner: FriendInfoFragment) = ClickLambda(owner, 0).onClick(owner.binding.btnAddFriend)
