#!/usr/bin/env python3
"""Writes the placeholder assets under src/main/assets: the 53 animation tables (bin/*.bin), one
plain image per PAK_IMAGES name (images/), and silent sounds (sound/, music/).

Run from the project root: python3 tools/gen_assets.py  (needs ImageMagick's convert and lame).
Clips are in logical units; a texture pixel is 0.6 of a unit across and 2/3 of one down
(GameDraw.zoomX/zoomY), so every rect below is scaled by those factors when painted.
"""
import colorsys, math, os, re, struct, subprocess, tempfile

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
A = os.path.join(ROOT, 'src/main/assets')
ZX, ZY = 0.6, 2 / 3

# Part roles: anchor ('foot' = bottom centre at the entity's point, 'mid' = centred, 'shot' =
# centred 20 above the point), body box, attack box (x1, y1, x2, y2; none = zero width) and shape.
BODY = (-20, -60, 20, 0)
ROLES = {
	'b': ('foot', BODY, (0, -60, 150, 0), 'ellipse'),       # plant
	'w': ('foot', BODY, None, 'rect'),                       # enemy, no blow
	's': ('foot', BODY, (-150, -60, 0, 0), 'rect'),          # enemy landing a blow
	'p': ('shot', (-15, -40, 15, 0), (-15, -40, 15, 0), 'ellipse'),  # projectile
	'g': ('mid', (-60, -60, 60, 0), (-60, -60, 60, 0), 'ellipse'),   # gas cloud
	'c': ('foot', (-30, -60, 30, 0), (-30, -60, 30, 0), 'rect'),     # cart
	'e': ('mid', BODY, None, 'ellipse'),                     # effect drawn centred
	'f': ('foot', BODY, None, 'rect'),                       # effect standing on the point
}

# name: (image index, hue, [(role, w, h), ...], one rect id per frame). Frames the code waits
# for get their own rect (a brighter colour); see GameData's motion tables for the rows.
P, W, S = ('b', 56, 64), ('w', 60, 84), ('s', 60, 84)
BW, BS = ('w', 100, 120), ('s', 100, 120)
SHEETS = {
	'attack1': (2, .15, [('e', 50, 50)], '0000'),
	'attack2': (3, .08, [('e', 50, 50)], '00000'),
	'attack3': (4, .55, [('e', 50, 50)], '000'),
	'baocai': (5, .30, [P, P, ('e', 80, 80), ('p', 30, 30), ('p', 30, 30)], '0' * 10 + '1' + '0' * 15 + '2' * 6 + '34'),
	'baoshou': (6, .02, [W, W, S], '012'),
	'binggu': (7, .50, [P, P, ('p', 24, 24)], '0000012'),
	'binglei': (8, .55, [P, P], '0' * 9 + '1'),
	'boss1': (9, .75, [BW, BW, BS, BW, ('f', 80, 100), ('f', 80, 100)], '0123333344444445'),
	'boss2': (10, .85, [BW, BW, BS, BW, BW], '012' + '3' * 5 + '4' * 4),
	'boss3': (11, .95, [BW, BW, BW, BW, ('e', 100, 100), ('p', 50, 40), ('f', 300, 40)],
		'0' + '1' * 4 + '2' + '3' * 5 + '4' * 5 + '1' * 4 + '256'),
	'cactus': (12, .40, [P, P], '0' * 7 + '11' + '0' * 13 + '101'),
	'che': (14, .10, [('c', 70, 60)], '0'),
	'dead': (15, .05, [('f', 60, 80), ('f', 60, 80), ('f', 70, 60), ('f', 70, 60)], '0' * 7 + '1' * 6 + '2' * 6 + '3' * 4),
	'dunshou': (17, .62, [W, W, S], '012'),
	'feng': (19, .48, [W, W, W, W, ('e', 80, 80), ('p', 40, 40)], '0' + '1' * 7 + '2' + '3' * 5 + '4' * 7 + '5'),
	'fushou': (20, .68, [W, W, S], '012'),
	'goblinchanzi': (24, .25, [W, W, S], '012'),
	'goblinshuangchui': (25, .20, [W, W, W, ('p', 24, 24)], '0' + '1' * 6 + '23'),
	'goblinshuangdao': (26, .33, [W, W, S, W], '01233112'),
	'gushou': (28, .72, [W, W, S, ('f', 90, 100)], '012' + '0' * 5 + '3' * 5),
	'huo': (37, .03, [('f', 160, 120), ('e', 60, 80)], '0' * 19 + '1'),
	'huolongguo1': (38, .93, [P, P, ('p', 60, 60)], '0' * 10 + '12'),
	'huolongguo2': (39, .88, [P, P, ('p', 70, 70)], '0' * 10 + '12'),
	'huoyanyouling': (40, .06, [W, W, S, ('p', 40, 50)], '012' + '0' * 17 + '3' * 7),
	'ice': (41, .52, [('e', 70, 80)], '0' * 12),
	'jianshou': (46, .80, [W, W, S], '012'),
	'jiguanqiang': (47, .36, [P, P, ('p', 20, 20)], '0' * 8 + '1' + '0' * 8 + '12'),
	'juyanshibing': (49, .12, [W, W, S], '012'),
	'kuihua': (51, .14, [P, P, P], '0' * 7 + '1' + '2' * 7 + '1'),
	'kuloudaobing': (52, .58, [W, W, S], '012'),
	'kulougongbing': (53, .66, [W, W, W, ('p', 40, 14), ('p', 40, 14)], '0' + '1' * 6 + '234'),
	'kuloukuanggong': (54, .45, [W, W, S], '012'),
	'leiqiu': (55, .60, [('e', 60, 60), ('e', 60, 60)], '0101'),
	'liandaosishen': (56, .78, [W, W, S, W], '0123333'),
	'lightningball': (57, .64, [('e', 30, 30), ('e', 30, 30)], '01'),
	'lightninggrass': (58, .18, [P, P], '0' * 9 + '1' * 4),
	'liulian': (60, .22, [P, P, ('e', 40, 40), ('e', 80, 80), ('e', 200, 200)],
		'0' * 8 + '1' + '0' * 8 + '222' + '3' * 4 + '4' * 5 + '222' + '3' * 4 + '4' * 5),
	'mummy': (None, .10, [W, W, S], '012'),
	'nadou': (73, .10, [P, ('e', 40, 24), ('g', 120, 80)], '0' * 26 + '1' * 4 + '22'),
	'sanyecao': (87, .28, [P, P, ('p', 30, 30)], '0' * 7 + '1' + '0' * 9 + '12'),
	'shilaimu': (89, .38, [W, W, W, ('e', 200, 100)], '0' + '1' * 10 + '233'),
	'skill': (94, .65, [('e', 60, 60), ('e', 40, 30), ('f', 60, 240)], '0' * 8 + '11' + '0' * 4 + '2' * 7),
	'star': (None, .16, [('e', 30, 30)], '0'),
	'tomato': (104, .00, [P, P, ('e', 170, 170)], '0' * 8 + '1' + '2' * 8),
	'tudou': (105, .09, [P, P, P], '0000111122220000000000'[:21]),
	'wandou': (107, .32, [P, P], '00000001'),
	'xihun': (113, .70, [W, W, S, W, ('p', 30, 40)], '01234'),
	'xue': (114, .99, [('e', 30, 30)], '0' * 15),
	'xue2': (115, .97, [('e', 40, 40)], '00000'),
	'xueshou': (116, .90, [W, W, W, ('f', 70, 90)], '01' + '1' * 10 + '211' + '3' * 8),
	'zhangaiwu': (117, .08, [('w', 64, 72)] * 3 + [('f', 72, 80)] + [('w', 64, 72)] * 3 + [('f', 72, 80)]
		+ [('w', 64, 72)] * 3 + [('f', 72, 80)], '0123333' + '45644' + '7777' + '89ab' + 'bbb'),
	'zhongzi': (118, .15, [('e', 50, 50)], '000'),
	'zhulongcao': (120, .42, [P, P, ('p', 24, 24)], '0' * 8 + '1' + '0' * 9 + '12'),
}
EXTRA_CLIPS = {8: [(235, 149, 96, 96, '#9ee8ff', ''), (197, 225, 276, 276, '#d8f6ff', '')]}


def colour(h, s, v, a=None):
	r, g, b = (int(c * 255) for c in colorsys.hsv_to_rgb(h % 1, s, v))
	return '#%02x%02x%02x' % (r, g, b) + ('' if a is None else '%02x' % a)


def pxbox(x, y, w, h):
	return (round(x * ZX), round(y * ZY), max(round((x + w) * ZX) - 1, round(x * ZX)),
		max(round((y + h) * ZY) - 1, round(y * ZY)))


class Img:
	"""One picture in logical units, drawn by a single convert call."""

	def __init__(self, w, h, base=None, border=False, holes=()):
		self.W, self.H = math.ceil((w + 1) * ZX), math.ceil((h + 3) * ZY) + 1
		self.ops = ['-size', '%dx%d' % (self.W, self.H), 'xc:none']
		if base:  # translucent clips get a hole in the base, so they stay see-through
			cut = ''.join(' M%d,%d H%d V%d H%d Z' % (x0, y0, x1 + 1, y1 + 1, x0) for x0, y0, x1, y1 in (pxbox(*c[:4]) for c in holes))
			self.ops += ['-fill', base, '-stroke', 'none', '-draw', "fill-rule evenodd path 'M0,0 H%d V%d H0 Z%s'" % (self.W, self.H, cut)]
		if border:
			self.ops += ['-fill', 'none', '-stroke', '#202020', '-strokewidth', '3',
				'-draw', 'rectangle 1,1 %d,%d' % (self.W - 2, self.H - 2)]

	def shape(self, x, y, w, h, fill, label='', shape='round'):
		x0, y0, x1, y1 = pxbox(x, y, w, h)
		self.ops += ['-fill', fill, '-stroke', '#00000080', '-strokewidth', '1']
		if shape == 'ellipse':
			self.ops += ['-draw', 'ellipse %g,%g %g,%g 0,360' % ((x0 + x1) / 2, (y0 + y1) / 2, (x1 - x0) / 2, (y1 - y0) / 2)]
		elif shape == 'rect':
			self.ops += ['-draw', 'rectangle %d,%d %d,%d' % (x0, y0, x1, y1)]
		else:
			self.ops += ['-draw', 'roundrectangle %d,%d %d,%d 4,4' % (x0, y0, x1, y1)]
		if label:
			self.text(x0, y0, x1, y1, label, fill)

	def text(self, x0, y0, x1, y1, label, fill, k=.55):
		r, g, b = (int(fill[i:i + 2], 16) for i in (1, 3, 5))
		ink, edge = ('#000000', 'none') if r * .3 + g * .59 + b * .11 > 140 else ('#ffffff', 'none' if k < .9 else '#000000')
		size = max(6, min((y1 - y0) * k, (x1 - x0) * 1.25 / len(label)))
		dx, dy = round((x0 + x1 - self.W) / 2), round((y0 + y1 - self.H) / 2)
		self.ops += ['-stroke', edge, '-strokewidth', '.7', '-fill', ink, '-font', 'DejaVu-Sans-Bold', '-pointsize', '%.1f' % size,
			'-gravity', 'center', '-annotate', '%+d%+d' % (dx, dy), label, '-gravity', 'northwest']

	def save(self, name):
		path = os.path.join(A, 'images', name)
		extra = ['-quality', '70'] if name.endswith('.jpg') else ['-depth', '8', '-define', 'png:exclude-chunks=date,time']
		subprocess.run(['convert', *self.ops, '-strip', *extra, path], check=True)


def write_bin(name, rows):
	with open(os.path.join(A, 'bin', name + '.bin'), 'wb') as f:
		f.write(struct.pack('>H', len(rows)))
		for row in rows:
			f.write(struct.pack('>H%dh' % len(row), len(row), *row))


def sheets():
	"""Rect row, box row and one single-part row per frame, and the sheet image."""
	for name, (img, hue, rects, frames) in SHEETS.items():
		r0, x, seen, im_ops = [], 2, {}, []
		for k, (role, w, h) in enumerate(rects):
			r0 += [x, 4, w, h]
			n = seen[role] = seen.get(role, -1) + 1
			s, v = ((.6, .8), (.95, 1), (.5, .5))[n % 3] if role not in 'sp' else (.95, 1)
			fill = colour(hue + (.5 if role == 'p' else .3 * (n // 3)), s, v, 150 if role == 'g' else None)
			im_ops.append((x, 4, w, h, fill, ROLES[role][3]))
			x += w + 4
		boxes, parts = [], []
		for f in frames:
			k = int(f, 36)
			role, w, h = rects[k]
			anchor, body, atk, _ = ROLES[role]
			boxes += list(body) + list(atk or (0, 0, 0, 0))
			dy = {'foot': -h, 'mid': -h // 2, 'shot': -20 - h // 2}[anchor]
			parts.append([k, 0, -w // 2, dy])
		write_bin(name, [r0, boxes] + parts)
		if img is None:
			continue
		clips = EXTRA_CLIPS.get(img, [])
		im = Img(max([x] + [c[0] + c[2] for c in clips]), max([4 + r[2] for r in rects] + [c[1] + c[3] for c in clips]))
		for c in clips:
			im.shape(*c)
		for o in im_ops:
			im.shape(*o[:5], shape=o[5])
		im.save(PAK_IMAGES[img])


def lawn(name, ground, light, dark):
	"""A battle map: the 9x5 board (cols 2-10, rows 1-5) sits 110 units in from the left."""
	im = Img(1024, 480, ground)
	for row in range(1, 6):
		for col in range(2, 11):
			im.shape(110 + col * 72, row * 72 - 4, 72, 72, light if (row + col) % 2 else dark, shape='rect')
	im.save(name)


def playui_rects():
	"""The rects MyGameCanvas lists for playui.png (lead's table), if the file is there."""
	path = os.path.join(ROOT, 'src/main/java/com/me/haopu/MyGameCanvas.java')
	if not os.path.exists(path):
		return []
	src = open(path, encoding='utf-8').read()
	m = re.search(r'int\[\]\[\] playui = \{(.*?)\};', src, re.S)
	return [tuple(map(int, t.split(','))) if t.strip() else None for t in re.findall(r'\{([^{}]*)\}', m.group(1))] if m else []


LABELS = {0: 'SUN', 1: 'MONEY', 7: 'FIRE', 8: 'THROW', 9: 'ZAP', 12: 'DIG', 15: 'WATER', 20: 'LOCK', 26: '$',
	27: 'II', 28: 'II', 38: 'TAP'}
OVERLAY = {10: '#00000080', 11: '#ffff0060', 13: '#ffff0060', 19: '#ffff0070', 35: '#ffffff60', 36: '#fff06090'}


def ui():
	"""Every image that no BIN table drives: size from the clips the code takes, one plain shape
	per clip, a word on each button (normal and pressed states in two shades)."""
	def plain(w, h, base, label=None, border=True):
		im = Img(w, h, base, border)
		if label:
			im.text(0, 0, im.W - 1, im.H - 1, label, base[:7])
		return im

	def panel(i, w, h, clips, base=None, border=False):
		im = Img(w, h, base, border, [c for c in clips if len(c[4]) > 7])
		for c in clips:
			im.shape(*c)
		im.save(PAK_IMAGES[i])

	btn = lambda x, y, w, h, word, hue, down=False: (x, y, w, h, colour(hue, .7, .55 if down else .9), word)
	for i, name in enumerate(PAK_IMAGES):
		if i in DONE or name.endswith('.jar'):
			continue
		stem = name.split('.')[0].upper()
		plain(512, 512, colour(i * .13, .35, .85), stem).save(name)
	lawn('egyptbg.jpg', '#d8c08a', '#8cc063', '#78ad52')
	lawn('shipbg.jpg', '#5d8fc4', '#a8865a', '#97764c')
	lawn('westbg.jpg', '#b98455', '#a8b860', '#96a652')
	for n in range(7):
		plain(800, 480, colour(n / 7, .45, .85), 'HELP %d' % (n + 1)).save('help%02d.jpg' % (n + 1))
	plain(800, 480, '#3f6f3a', border=False).save('menubg.jpg')
	plain(800, 480, '#00000090', border=False).save('mengban1.png')
	panel(0, 525, 392, [(7, 2, 518, 390, '#e8dcc0', 'ABOUT')])
	panel(16, 480, 300, [(0, 0, 400, 240, '#d9cfa8', 'PAUSED'), btn(0, 240, 160, 60, 'RESUME', .3), btn(160, 240, 160, 60, 'MENU', .6)])
	panel(23, 256, 256, [(0, 0, 256, 256, '#f2d46a', 'GIFT')])
	panel(27, 665, 143, [(k * 133, 43, 133, 100, colour(.55, .3 + .1 * k, 1, 140), '') for k in range(5)])
	panel(36, 948, 500, [(14, 18, 790, 482, '#e6dfc6', ''), btn(815, 23, 122, 63, 'HELP', .1), btn(822, 107, 115, 62, 'ABOUT', .1),
		btn(839, 188, 109, 91, '>', .55, True), btn(848, 295, 73, 58, '>', .55)])
	intro = [(724, 319, 86, 105), (701, 470, 137, 47), (880, 316, 125, 103), (871, 468, 143, 47), (50, 317, 81, 105),
		(18, 465, 141, 66), (536, 313, 121, 106), (528, 461, 147, 69), (725, 36, 86, 101), (706, 184, 125, 48),
		(513, 29, 165, 101), (534, 177, 126, 67), (364, 317, 123, 107), (357, 464, 143, 67), (864, 29, 157, 107),
		(874, 178, 136, 48), (208, 33, 91, 100), (186, 178, 140, 48), (5, 599, 159, 108), (18, 741, 140, 68),
		(348, 28, 157, 108), (358, 177, 146, 67), (24, 31, 126, 108), (21, 181, 139, 68), (195, 317, 124, 107),
		(190, 462, 142, 49), (7, 30, 158, 112), (19, 163, 134, 108), (191, 33, 124, 109), (183, 164, 149, 109),
		(346, 30, 158, 112), (355, 165, 151, 109), (534, 30, 121, 110), (523, 162, 147, 108), (681, 30, 165, 109),
		(693, 164, 148, 108)]
	for img, rng in ((42, range(0, 26)), (43, range(26, 36))):
		panel(img, 1024, 984, [(*intro[k], colour(k / 2 / 18, .6, .85 if k % 2 else .7), 'NEW' if k % 2 else 'ENEMY %d' % (k // 2 + 1))
			for k in rng], colour(img * .1, .2, .8), True)
	panel(44, 1024, 984, [(543, 637, 293, 347, '#f4e7b0', '')], '#c8c0a0', True)
	im = Img(512, 512)
	im.shape(6, 6, 500, 500, '#fff4a060', shape='ellipse')
	im.save('introguang.png')
	panel(50, 78, 78, [(4, 6, 70, 66, '#8a5a2b', '')])
	panel(59, 320, 66, [btn(0, 0, 70, 66, '', .0, True), btn(70, 0, 70, 66, '', .3), btn(140, 0, 70, 66, '', .13), btn(210, 0, 110, 60, 'BACK', .6)])
	im = Img(160, 100)
	im.shape(4, 4, 152, 92, '#ff303070', shape='ellipse')
	im.save('liulianzhunxin.png')
	panel(66, 386, 179, [(1, 0, 385, 179, '#f0c040', 'TITLE')])
	mb = [(0, 1, 261, 85, 'START', .3), (269, 8, 60, 61, 'EXIT', 0), (284, 88, 104, 89, 'MORE', .1), (21, 197, 76, 89, 'ABOUT', .8),
		(111, 197, 75, 89, 'SET', .55), (203, 197, 75, 89, 'HELP', .15)]
	down = [(0, 93), (338, 7), (301, 197), (20, 297), (110, 297), (202, 297)]
	panel(67, 405, 386, [btn(x, y, w, h, t, c) for x, y, w, h, t, c in mb] + [btn(*d, *m[2:4], m[4], m[5], True) for d, m in zip(down, mb)])
	panel(68, 64, 64, [btn(0, 0, 64, 64, 'BACK', .6)])
	panel(69, 64, 64, [btn(0, 0, 64, 64, 'BACK', .6, True)])
	panel(70, 512, 256, [btn(k * 120, 0, 120, 60, '', k / 4) for k in range(4)] + [btn(0, 60, 120, 60, 'ON', .3), btn(120, 60, 120, 60, 'OFF', 0, True)],
		colour(.7, .2, .8), True)
	panel(71, 484, 282, [(9, 0, 475, 282, '#d9cfa8', ''), (20, 20, 440, 50, '#c9bc8c', 'OPTIONS'), (20, 110, 180, 50, '#c9bc8c', 'MUSIC'),
		(20, 175, 180, 50, '#c9bc8c', 'SOUND')])
	panel(72, 952, 51, [btn(844, 6, 40, 45, '<', .6), btn(912, 4, 40, 45, '<', .6, True)], colour(.2, .2, .8), True)
	panel(75, 500, 200, [(0, 0, 500, 200, '#f0e0b0', 'NOT ACTIVATED')])
	for img, w, h, n in ((76, 23, 32, 10), (78, 21, 32, 10), (79, 16, 16, 10), (111, 32, 64, 11)):
		im = Img(w * n, h)
		for d in range(n):
			x0, y0, x1, y1 = pxbox(d * w, 0, w, h)
			im.text(x0, y0 + 1, x1, y1, '0123456789+'[d], '#000000', .95)
		im.save(PAK_IMAGES[img])
	pu = [(r, OVERLAY.get(k) or colour(k * .07, .55, .9), LABELS.get(k, '')) for k, r in enumerate(playui_rects()) if r]
	panel(84, 1024, 1024, [(*r, c, t) for r, c, t in pu] + [(k * 60, 220, 60, 60, colour(k / 15, .8, .8), str(k + 1)) for k in range(15)]
		+ [(304, 395, 95, 70, '#00000080', ''), (131, 746, 84, 8, '#40c0ff', ''), (21, 746, 83, 8, '#ffa020', ''),
		(101, 669, 67, 56, '#ffd030', '$')], '#9a9a9a', True)
	panel(85, 315, 255, [(26, k * 85, 289, 85, colour(.78, .5 + .2 * k, 1, 200), '') for k in range(3)])
	panel(88, 509, 510, [(7, 0, 493, 437, '#d9cfa8', ''), (6, 440, 97, 70, '#00000090', 'LOCK'), (117, 438, 97, 70, '#ffff0050', ''),
		btn(227, 444, 139, 65, 'START', .3), btn(370, 444, 139, 65, 'START', .3, True)])
	panel(90, 147, 79, [(2, 0, 145, 79, '#a0703a', '')])
	panel(92, 512, 512, [(8, 273, 95, 80, '#e04030', ''), (234, 265, 105, 93, '#40a0e0', '')], colour(.9, .2, .85), True)
	sg = [(0, 0, 693, 400, '#e6dcb8', 'SIGN IN'), (12, 418, 65, 30, '#80c080', 'GOT'), (85, 418, 57, 34, '#ff9020', 'GET'),
		(143, 417, 52, 31, '#ffc020', 'GET'), (260, 409, 89, 40, '#c0a060', ''), (357, 408, 87, 39, '#a08050', ''),
		(505, 405, 71, 59, '#e05050', 'GIFT'), (590, 407, 72, 59, '#707070', 'LOCK'), (698, 382, 97, 83, '#f0d070', 'OPEN'),
		(701, 272, 91, 92, '#b0d890', ''), (700, 179, 91, 88, '#90c0e8', ''), (701, 86, 89, 91, '#b0b0b0', ''),
		(702, 0, 81, 80, '#ffff8080', ''), (200, 417, 52, 31, '#909090', '-')]
	panel(93, 795, 466, sg)
	im = Img(140, 60)
	for x, y, r, c in ((30, 30, 27, '#ffd020'), (90, 30, 27, '#808080'), (130, 10, 9, '#ffd020')):
		pts = [(x + (r if k % 2 == 0 else r * .45) * math.sin(k * math.pi / 5), y - (r if k % 2 == 0 else r * .45) * math.cos(k * math.pi / 5)) for k in range(10)]
		im.ops += ['-fill', c, '-stroke', '#00000080', '-draw', 'polygon ' + ' '.join('%.1f,%.1f' % (px * ZX, py * ZY) for px, py in pts)]
	im.save('star.png')
	shade = '#00000070'
	panel(97, 800, 1023, [(0, 0, 800, 480, shade, ''), (0, 542, 800, 481, shade, '')])
	panel(98, 800, 1024, [(0, 0, 800, 480, shade, ''), (0, 543, 800, 481, shade, '')])
	panel(99, 592, 776, [(1, 2, 591, 388, '#f4ecc8', 'TIP: 120 SUN'), (2, 388, 590, 388, '#ecf4c8', 'TIP: TAP THE SPROUT')])
	panel(100, 1003, 806, [(2, 3, 589, 391, '#f4ecc8', 'TIP: 300 SUN'), (9, 415, 591, 391, '#ecf4c8', 'TIP'),
		(914, 13, 89, 105, '#ff5030', 'V'), (914, 150, 89, 96, '#ff7030', 'V')])
	yd = [(38, 11, 347, 38), (39, 66, 719, 40), (38, 123, 666, 39), (40, 184, 142, 37), (39, 239, 239, 37), (38, 299, 431, 38),
		(38, 351, 209, 40), (39, 408, 687, 38), (39, 467, 622, 38), (38, 523, 720, 39), (40, 577, 596, 39), (39, 640, 659, 40),
		(39, 693, 649, 66)]
	panel(101, 831, 911, [(0, 791, 831, 120, '#303030c0', '')] + [(*r, '#fff6d0', 'TIP %d' % (k + 1)) for k, r in enumerate(yd)])
	panel(102, 72, 72, [(0, 0, 72, 72, '#6b5a48', '')])
	tz = [(10, 3, 54, 67), (7, 82, 60, 60), (297, 7, 62, 62), (85, 10, 50, 58), (374, 9, 60, 63), (84, 81, 55, 61), (220, 81, 69, 58),
		(227, 7, 61, 63), (97, 155, 28, 58), (298, 86, 62, 49), (0, 157, 65, 55), (147, 81, 69, 60), (155, 10, 57, 59),
		(367, 87, 70, 51), (164, 146, 42, 73)]
	panel(103, 437, 219, [(*r, colour(k / 15, .3, .6), '') for k, r in enumerate(tz)])
	panel(110, 800, 300, [(0, 0, 400, 240, '#f0d060', 'YOU WIN'), (400, 0, 400, 240, '#9090a0', 'YOU LOSE'), btn(0, 240, 160, 60, 'OK', .3),
		btn(160, 240, 160, 60, 'RETRY', .1), btn(320, 240, 160, 60, 'MENU', .6)])
	panel(112, 524, 570, [(24, 35, 500, 535, '#e8e8f0b0', '')])


def silence():
	with tempfile.TemporaryDirectory() as d:
		wav = os.path.join(d, 's.wav')
		n = 2205
		with open(wav, 'wb') as f:
			f.write(b'RIFF' + struct.pack('<I', 36 + 2 * n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, 22050, 44100, 2, 16)
				+ b'data' + struct.pack('<I', 2 * n) + bytes(2 * n))
		for folder, table in (('sound', 'PAK_SOUND'), ('music', 'PAK_MUSIC')):
			os.makedirs(os.path.join(A, folder), exist_ok=True)
			for name in names(table):
				subprocess.run(['lame', '--quiet', '-b', '32', wav, os.path.join(A, folder, name)], check=True)


def names(table):
	src = open(os.path.join(ROOT, 'src/main/java/com/me/pak', table + '.java'), encoding='utf-8').read()
	return re.findall(r'"([^"]+)"', src.split('FILESNAME')[-1])


PAK_IMAGES = names('PAK_IMAGES')
DONE = {v[0] for v in SHEETS.values()} | {119}
if __name__ == '__main__':
	assert sorted(SHEETS) == sorted(names('PAK_BIN')), 'one table per PAK_BIN name'
	for d in ('bin', 'images'):
		os.makedirs(os.path.join(A, d), exist_ok=True)
	sheets()
	subprocess.run(['convert', os.path.join(A, 'images/zhongzi.png'), '-modulate', '100,100,60', '-strip', '-define', 'png:exclude-chunks=date,time', os.path.join(A, 'images/zhongzi2.png')], check=True)
	ui()
	silence()
